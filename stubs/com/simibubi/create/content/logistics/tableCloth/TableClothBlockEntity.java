// Stand-in for Create.
package com.simibubi.create.content.logistics.tableCloth;

import net.minecraft.world.level.block.entity.BlockEntity;

public class TableClothBlockEntity extends BlockEntity {}
