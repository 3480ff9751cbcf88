// NeoForge stand-in, nested by package.
package net.neoforged;

import net.neoforged.bus.api.*;

public interface neoforge {
interface common {
	interface NeoForge {
		IEventBus EVENT_BUS = BusBuilder.builder().build();
	}
	class ModConfigSpec extends java.util.HashMap<String, ModConfigSpec.BooleanValue> {
		public static class Builder extends ModConfigSpec {
			/**
			 * Values hold their default as soon as they are defined, unlike NeoForge, where
			 * reading one before its config loads throws.
			 */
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
}
interface client {
interface event {
	abstract class InputEvent extends Event {
		public static class Key extends InputEvent {
			final int key, action;
			public Key(int key, int action) { this.key = key; this.action = action; }
			public int getKey() { return key; }
			public int getAction() { return action; }
		}
		public static class MouseScrollingEvent extends InputEvent implements ICancellableEvent {
			final double scrollDeltaY;
			public MouseScrollingEvent(double scrollDeltaY) { this.scrollDeltaY = scrollDeltaY; }
			public double getScrollDeltaY() { return scrollDeltaY; }
		}
	}
}
}
}
