/*
 * Runs the stub launcher end to end. Each test writes a client config file, feeds a script of
 * commands to standard input, checks what the game prints and reads static fields from the mod's
 * loaded classes. play must run before field, because field looks classes up through the loader
 * that the latest run created.
 */
package com.VelroRio.create_cyber_goggles;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.nio.file.*;
import cpw.mods.modlauncher.Launcher;
import org.junit.jupiter.api.Test;

class GameTest {
	/**
	 * CLOTH places a table cloth, aims at it and scrolls once. CHAIN places two conveyors and
	 * links the first to the second by the offset 4 0 0, which the stub conveyor adds to its own
	 * position 0 3 0 to reach 4 3 0.
	 */
	static final String CLOTH = "block 0 0 0 table_cloth\naim 0 0 0\nscroll 1\n", CHAIN = "block 0 3 0 chain_conveyor\nblock 4 3 0 chain_conveyor\nconnect 0 3 0 4 0 0\n",
		KEYS = "VelroRio.create_cyber_goggles.Event.KeyInputEvent";

	/**
	 * The config is written to the path that the stub ModContainer builds from the mod id and the
	 * CLIENT type, so it is read when the mod's constructor registers its spec.
	 */
	static String play(String config, String input) throws Exception {
		Files.createDirectories(Path.of("config"));
		Files.writeString(Path.of("config/create_cyber_goggles-client.toml"), config);
		System.setIn(new ByteArrayInputStream(input.getBytes()));
		PrintStream console = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out));
		Launcher.main(null);
		System.setOut(console);
		return out.toString();
	}

	static Object field(String type, String name) throws Exception {
		return Class.forName("com." + type, true, Launcher.game).getField(name).get(null);
	}

	@Test
	void startJoinsTheMod() throws Exception {
		assertTrue(play("", CLOTH + "key 264 1\n" + CHAIN + "aim 0 3 0\nuse").startsWith("slot 0\nhandled riding"));
		assertEquals((short) 1, field(KEYS, "scrollKeyboard"));
	}

	@Test
	void optionsComeFromTheConfigFile() throws Exception {
		// With both options off, the scroll is not consumed, so the slot moves from 0 to
		// floorMod(0 - 1, 9) = 8.
		assertEquals("slot 8\nnot handled\n", play("enhancedStoreRender = false\nAllowEmptyHandToRideChainConveyor = false", CLOTH + CHAIN + "aim 0 3 0\nuse"));
	}

	@Test
	void keysAndWheel() throws Exception {
		play("", "key 264 1\nkey 263 1\nkey 262 0\nscroll 2.5");
		assertEquals((short) -1, field(KEYS, "scrollKeyboard"));
		assertEquals(2.5, field(KEYS, "scrollDeltaY"));
	}

	@Test
	void tableClothConsumesTheScroll() throws Exception {
		assertEquals("slot 0\nslot 8\n", play("", CLOTH + "aim\nscroll 1"));
		assertEquals(-1, field("velrorio.create_cyber_goggles.content.event.MoseScroll", "scrollDeltaY"));
	}

	@Test
	void chainHandlerInactiveOnAConveyorWhenSneaking() throws Exception {
		assertEquals("not handled\n", play("", CHAIN + "aim 0 3 0\nsneak on\nuse"));
	}

	@Test
	void frogportTargetsTheAimedChain() throws Exception {
		assertTrue(play("", CHAIN + "aim 0 3 0 4 0 0 2\nhold package_frogport\nuse").contains("chainPos=2.0, connection=BlockPos[x=4, y=0, z=0]"));
	}

	@Test
	void ridingPullsTowardTheCappedSpot() throws Exception {
		String out = play("", CHAIN + "aim 0 3 0 4 0 0 7\nuse\ntick 60\nsneak on\ntick 1");
		assertTrue(out.contains("stop=false]\ntick 10 ") && out.contains("tick 60 at 4.50 0.70 0.50 riding") && out.contains("stop=true]\ntick 61"));
	}
}
