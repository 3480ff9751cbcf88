package com.VelroRio.create_cyber_goggles;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.nio.file.*;
import java.util.List;
import net.minecraft.client.main.Main;
import org.junit.jupiter.api.Test;

class GameTest {
	static final String CHAIN = "block 0 3 0 chain_conveyor\nblock 4 3 0 chain_conveyor\nconnect 0 3 0 4 0 0\n", KEYS = "com.VelroRio.create_cyber_goggles.Event.KeyInputEvent";

	static List<String> play(String config, String input) throws Exception {
		Files.createDirectories(Path.of("config"));
		Files.writeString(Path.of("config/create_cyber_goggles-client.toml"), config);
		System.setIn(new ByteArrayInputStream(input.getBytes()));
		PrintStream console = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out));
		try {
			Main.main(null);
		} finally {
			System.setOut(console);
		}
		return out.toString().lines().toList();
	}

	static Object field(String type, String name) throws Exception {
		return Class.forName(type, true, Main.game).getField(name).get(null);
	}

	@Test
	void startJoinsTheModAndAppliesItsMixins() throws Exception {
		assertEquals(List.of("slot 0", "handled riding BlockPos[x=0, y=3, z=0] null 0.0"),
			play("", "block 0 0 0 table_cloth\naim 0 0 0\nscroll 1\nkey 264 1\n" + CHAIN + "aim 0 3 0\nuse"));
		assertEquals((short) 1, field(KEYS, "scrollKeyboard"));
	}

	@Test
	void optionsComeFromTheConfigFile() throws Exception {
		assertEquals(List.of("slot 8", "not handled"), play("enhancedStoreRender = false\nAllowEmptyHandToRideChainConveyor = false",
			"block 0 0 0 table_cloth\naim 0 0 0\nscroll 1\n" + CHAIN + "aim 0 3 0\nuse"));
	}

	@Test
	void keysPressedAndWheelDeltas() throws Exception {
		play("", "key 263 1\nkey 262 0\nkey 264 2\nkey 65 1\nscroll 2.5");
		assertEquals((short) -1, field(KEYS, "scrollKeyboard"));
		assertEquals(2.5, field(KEYS, "scrollDeltaY"));
	}

	@Test
	void tableClothConsumesTheScroll() throws Exception {
		assertEquals(List.of("slot 0", "slot 0", "slot 8", "slot 7"),
			play("", "block 0 0 0 table_cloth\naim 0 0 0\nscroll -1\nscroll 1\naim 1 0 0\nscroll 1\naim\nscroll 1"));
		assertEquals(-1, field("com.velrorio.create_cyber_goggles.content.event.MoseScroll", "scrollDeltaY"));
	}

	@Test
	void chainHandlerInactiveOnAConveyorWhenSneakingOrHoldingChain() throws Exception {
		assertEquals(List.of("not handled", "not handled", "not handled", "handled"), play("", CHAIN
			+ "aim 0 3 0\nhold chain\nuse\nhold chain_conveyor\nuse\nsneak on\nhold air\nuse\naim 0 3 0 4 0 0 2\nuse").subList(0, 5).stream().filter(l -> !l.startsWith("sent")).toList());
	}

	@Test
	void usingAChain() throws Exception {
		List<String> lines = play("", CHAIN + "aim\nuse\naim 0 3 0 4 0 0 2\nhold package_frogport\nuse\nhold package\nuse\nhold air\nsneak on\nuse");
		assertEquals("not handled", lines.get(0));
		assertTrue(lines.get(1).endsWith("Target[pos=BlockPos[x=0, y=3, z=0], chainPos=2.0, connection=BlockPos[x=4, y=0, z=0], flipped=false]"));
		assertTrue(lines.get(2).startsWith("sent ChainPackageInteractionPacket"));
		assertTrue(lines.get(4).endsWith("chain=ItemStack[getItem=Item[name=wrench]], connect=false]"));
	}

	@Test
	void ridingPullsTowardTheCappedSpotUntilTheConnectionGoes() throws Exception {
		List<String> lines = play("", CHAIN + "aim 0 3 0 4 0 0 7\nuse\ntick 60\nconnect 0 3 0 4 0 0\ntick 1");
		assertEquals("sent ServerboundChainConveyorRidingPacket[lift=BlockPos[x=0, y=3, z=0], stop=false]", lines.get(10));
		assertTrue(lines.get(66).startsWith("tick 60 at 4.50 0.70 0.50 riding"));
		assertTrue(lines.get(67).endsWith("stop=true]"));
	}
}
