// NeoForge stand-in.
package net.neoforged.neoforge.common;

public class ModConfigSpec extends java.util.HashMap<String, ModConfigSpec.BooleanValue> {
	public static class Builder extends ModConfigSpec {
		public BooleanValue define(String path, boolean defaultValue) {
			BooleanValue value = new BooleanValue();
			value.set(defaultValue);
			put(path, value);
			return value;
		}
		public ModConfigSpec build() { return this; }
	}
	public static class BooleanValue extends java.util.concurrent.atomic.AtomicBoolean {}
}
