// NeoForge stand-in, nested by package.
package net.neoforged;

import java.io.*;
import java.util.Properties;

public interface fml {
	class ModContainer {
		final String modId;
		public ModContainer(String modId) { this.modId = modId; }
		/**
		 * Parses Java properties, not TOML as NeoForge does; a missing file keeps the defaults.
		 */
		public void registerConfig(config.ModConfig.Type type, neoforge.common.ModConfigSpec spec) {
			Properties file = new Properties();
			try (Reader in = new FileReader("config/" + modId + "-" + type.name().toLowerCase() + ".toml")) {
				file.load(in);
			} catch (IOException absent) {}
			spec.forEach((key, value) -> value.set(Boolean.parseBoolean(file.getProperty(key, value + ""))));
		}
	}
interface common {
	@interface Mod {
		String value();
	}
	@interface EventBusSubscriber {}
}
interface config {
	interface ModConfig {
		enum Type { CLIENT }
	}
}
}
