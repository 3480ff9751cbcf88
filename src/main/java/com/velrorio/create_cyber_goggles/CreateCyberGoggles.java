/*
 * Mod entry point: the constructor registers Config.SPEC as the client config, then adds
 * MoseScroll.onMouseScroll as a listener on the NeoForge game bus rather than on the mod bus
 * passed in.
 */
package com.VelroRio.create_cyber_goggles;

import com.velrorio.create_cyber_goggles.content.event.MoseScroll;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.NeoForge;

@Mod("create_cyber_goggles")
public class CreateCyberGoggles {
	public CreateCyberGoggles(IEventBus modEventBus, ModContainer modContainer) {
		modContainer.registerConfig(ModConfig.Type.CLIENT, Config.SPEC);
		NeoForge.EVENT_BUS.addListener(MoseScroll::onMouseScroll);
	}
}
