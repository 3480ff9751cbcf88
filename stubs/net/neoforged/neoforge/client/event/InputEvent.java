// NeoForge stand-in.
package net.neoforged.neoforge.client.event;

import net.neoforged.bus.api.*;

public abstract class InputEvent extends Event {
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
