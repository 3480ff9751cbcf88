package com.VelroRio.create_cyber_goggles;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.nio.file.*;
import net.minecraft.client.main.Main;
import org.junit.jupiter.api.Test;

class GameTest {
	static final String CLOTH = "block 0 0 0 table_cloth\naim 0 0 0\nscroll 1\n", CHAIN = "block 0 3 0 chain_conveyor\nblock 4 3 0 chain_conveyor\nconnect 0 3 0 4 0 0\n";

	static String play(String config, String input) throws Exception {
		Files.createDirectories(Path.of("config"));
		Files.writeString(Path.of("config/create_cyber_goggles-client.toml"), config);
		System.setIn(new ByteArrayInputStream(input.getBytes()));
		PrintStream console = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out));
		Main.main(null);
		System.setOut(console);
		return out.toString();
	}

	static Object field(String type, String name) throws Exception {
		return Class.forName("com." + type, true, Main.game).getField(name).get(null);
	}

	@Test
	void startJoinsTheMod() throws Exception {
		assertTrue(play("", CLOTH + "key 264 1\n" + CHAIN + "aim 0 3 0\nuse").startsWith("slot 0\nhandled"));
		assertEquals((short) 1, field("VelroRio.create_cyber_goggles.Event.KeyInputEvent", "scrollKeyboard"));
	}

	@Test
	void optionsComeFromTheConfigFile() throws Exception {
		assertEquals("slot 8\nnot handled\n", play("enhancedStoreRender = false\nAllowEmptyHandToRideChainConveyor = false", CLOTH + CHAIN + "aim 0 3 0\nuse"));
	}

	@Test
	void keysAndWheel() throws Exception {
		play("", "key 263 1\nkey 262 0\nkey 264 2\nkey 65 1\nscroll 2.5");
		assertEquals((short) -1, field("VelroRio.create_cyber_goggles.Event.KeyInputEvent", "scrollKeyboard"));
		assertEquals(2.5, field("VelroRio.create_cyber_goggles.Event.KeyInputEvent", "scrollDeltaY"));
	}

	@Test
	void tableClothConsumesTheScroll() throws Exception {
		assertEquals("slot 0\nslot 0\nslot 8\nslot 7\n", play("", CLOTH + "scroll -1\naim 1 0 0\nscroll 1\naim\nscroll 1"));
		assertEquals(1, field("velrorio.create_cyber_goggles.content.event.MoseScroll", "scrollDeltaY"));
	}

	@Test
	void chainHandlerInactiveOnAConveyorWhenSneaking() throws Exception {
		assertTrue(play("", CHAIN + "aim 0 3 0\nsneak on\nuse\naim 0 3 0 4 0 0 2\nuse").startsWith("not handled\nsent"));
	}

	@Test
	void usingAChainWithAFrogport() throws Exception {
		assertTrue(play("", CHAIN + "aim 0 3 0 4 0 0 2\nhold package_frogport\nuse").contains("Target[pos=BlockPos[x=0, y=3, z=0], chainPos=2.0"));
	}

	@Test
	void ridingPullsTowardTheCappedSpot() throws Exception {
		String out = play("", CHAIN + "aim 0 3 0 4 0 0 7\nuse\ntick 60\nconnect 0 3 0 4 0 0\ntick 1");
		assertTrue(out.contains("stop=false]\ntick 10 "));
		assertTrue(out.contains("tick 60 at 4.50 0.70 0.50 riding BlockPos[x=0, y=3, z=0]\nsent ServerboundChainConveyorRidingPacket[lift=BlockPos[x=0, y=3, z=0], stop=true]"));
	}
}
