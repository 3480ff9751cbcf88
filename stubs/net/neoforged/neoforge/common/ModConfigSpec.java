// Stand-in for NeoForge.
package net.neoforged.neoforge.common;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public class ModConfigSpec extends HashMap<String, ModConfigSpec.BooleanValue> {
	public static class Builder extends ModConfigSpec {
		public BooleanValue define(String path, boolean defaultValue) {
			BooleanValue value = new BooleanValue();
			value.set(defaultValue);
			put(path, value);
			return value;
		}

		public ModConfigSpec build() { return this; }
	}

	public static class BooleanValue extends AtomicBoolean {}
}
