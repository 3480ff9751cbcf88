// Minecraft stand-in.
package net.minecraft.world.phys;

public record Vec3(double x, double y, double z) {
	public static Vec3 atBottomCenterOf(net.minecraft.core.BlockPos p) { return new Vec3(p.x() + .5, p.y(), p.z() + .5); }
	public Vec3 add(double dx, double dy, double dz) { return new Vec3(x + dx, y + dy, z + dz); }
	public Vec3 add(Vec3 v) { return add(v.x, v.y, v.z); }
	public Vec3 subtract(Vec3 v) { return add(-v.x, -v.y, -v.z); }
	public Vec3 scale(double f) { return new Vec3(x * f, y * f, z * f); }
	public Vec3 normalize() { return scale(1 / length()); }
	public double length() { return Math.sqrt(x * x + y * y + z * z); }
}
