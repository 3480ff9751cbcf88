// Create stand-in.
package com.simibubi.create.content.logistics.packagePort;

public class PackagePortTargetSelectionHandler {
	public static PackagePortTarget activePackageTarget;
	public static net.minecraft.world.phys.Vec3 exactPositionOfTarget;
}
