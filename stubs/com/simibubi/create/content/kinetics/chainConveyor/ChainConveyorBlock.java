// Create stand-in.
package com.simibubi.create.content.kinetics.chainConveyor;

public class ChainConveyorBlock extends net.minecraft.world.level.block.Block {}
