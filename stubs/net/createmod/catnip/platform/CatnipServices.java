// catnip stand-in.
package net.createmod.catnip.platform;

public class CatnipServices {
	public static final CatnipServices NETWORK = new CatnipServices();
	public void sendToServer(Record packet) { System.out.println("sent " + packet); }
}
