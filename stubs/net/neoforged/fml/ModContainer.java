// NeoForge stand-in.
package net.neoforged.fml;

import java.io.*;
import java.util.Properties;

public class ModContainer {
	final String modId;
	public ModContainer(String modId) { this.modId = modId; }
	public void registerConfig(net.neoforged.fml.config.ModConfig.Type type, net.neoforged.neoforge.common.ModConfigSpec spec) {
		Properties file = new Properties();
		try (Reader in = new FileReader("config/" + modId + "-" + type.name().toLowerCase() + ".toml")) {
			file.load(in);
		} catch (IOException absent) {}
		spec.forEach((key, value) -> value.set(Boolean.parseBoolean(file.getProperty(key, value + ""))));
	}
}
