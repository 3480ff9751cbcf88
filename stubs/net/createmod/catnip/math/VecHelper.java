// catnip stand-in.
package net.createmod.catnip.math;

import net.minecraft.world.phys.Vec3;

public interface VecHelper {
	static Vec3 rotate(Vec3 v, double degrees, net.minecraft.core.Direction.Axis axis) {
		double r = Math.toRadians(degrees), c = Math.cos(r), s = Math.sin(r);
		return new Vec3(v.x() * c + v.z() * s, v.y(), v.z() * c - v.x() * s);
	}
}
