// catnip stand-in, nested by package.
package net.createmod;

import net.minecraft.world.phys.Vec3;

public interface catnip {
interface animation {
	class AnimationTickHolder {
		public static int ticks;
		public static int getTicks() { return ticks; }
	}
}
interface math {
	interface VecHelper {
		/**
		 * Ignores axis and always turns about Y, unlike catnip's version, which uses it.
		 */
		static Vec3 rotate(Vec3 v, double degrees, net.minecraft.core.Direction.Axis axis) {
			double r = Math.toRadians(degrees), c = Math.cos(r), s = Math.sin(r);
			return new Vec3(v.x() * c + v.z() * s, v.y(), v.z() * c - v.x() * s);
		}
	}
}
interface platform {
	class CatnipServices {
		public static final CatnipServices NETWORK = new CatnipServices();
		public void sendToServer(Record packet) { System.out.println("sent " + packet); }
	}
}
}
