// Create stand-in.
package com.simibubi.create.content.logistics.tableCloth;

public class TableClothBlockEntity extends net.minecraft.world.level.block.entity.BlockEntity {}
