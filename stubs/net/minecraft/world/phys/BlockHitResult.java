// Stand-in for Minecraft.
package net.minecraft.world.phys;

public record BlockHitResult(Type getType, net.minecraft.core.BlockPos getBlockPos) implements HitResult {}
