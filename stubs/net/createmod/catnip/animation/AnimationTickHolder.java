// catnip stand-in.
package net.createmod.catnip.animation;

public class AnimationTickHolder {
	public static int ticks;
	public static int getTicks() { return ticks; }
}
