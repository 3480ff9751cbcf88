// Stand-in for Minecraft.
package net.minecraft.client;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.phys.HitResult;

public class Minecraft {
	static final Minecraft INSTANCE = new Minecraft();
	public LocalPlayer player = new LocalPlayer();
	public ClientLevel level = new ClientLevel();
	public HitResult hitResult;

	public static Minecraft getInstance() { return INSTANCE; }
	public boolean isPaused() { return false; }
}
