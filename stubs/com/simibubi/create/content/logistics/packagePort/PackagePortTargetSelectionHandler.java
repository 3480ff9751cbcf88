// Stand-in for Create.
package com.simibubi.create.content.logistics.packagePort;

import net.minecraft.world.phys.Vec3;

public class PackagePortTargetSelectionHandler {
	public static PackagePortTarget activePackageTarget;
	public static Vec3 exactPositionOfTarget;
}
