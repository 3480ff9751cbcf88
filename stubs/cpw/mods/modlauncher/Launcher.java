// Stand-in for the game and its launcher: Mixin service, mod loading, input loop.
package cpw.mods.modlauncher;

import static com.simibubi.create.content.kinetics.chainConveyor.ChainConveyorInteractionHandler.*;
import static com.simibubi.create.content.logistics.packagePort.PackagePortTargetSelectionHandler.activePackageTarget;

import com.simibubi.create.content.kinetics.chainConveyor.*;
import java.io.*;
import java.nio.file.*;
import java.util.*;
import net.createmod.catnip.animation.AnimationTickHolder;
import net.minecraft.client.Minecraft;
import net.minecraft.core.*;
import net.minecraft.world.item.*;
import net.minecraft.world.phys.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.*;
import net.neoforged.neoforge.client.event.InputEvent;
import net.neoforged.neoforge.common.NeoForge;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.MixinEnvironment.Phase;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;
import org.spongepowered.asm.util.*;

public class Launcher extends MixinServiceAbstract implements IClassBytecodeProvider, IGlobalPropertyService {
	static final ClassLoader APP = Launcher.class.getClassLoader();
	static final String TOML = "META-INF/neoforge.mods.toml";
	static IMixinTransformer transformer;
	static IConsumer<Phase> phases;
	public static ClassLoader game;
	final Map<IPropertyKey, Object> properties = new HashMap<>();

	/**
	 * Unlike modlauncher's Launcher, this ignores its arguments. It sets Mixin up only while no
	 * transformer exists, then on every call builds a new game loader and runs play inside it, so
	 * mod and stub statics start fresh for each run.
	 */
	public static void main(String[] args) throws Exception {
		if (transformer == null) {
			org.spongepowered.asm.launch.MixinBootstrap.init();
			MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
			toml("config").forEach(Mixins::addConfiguration);
			phases.accept(Phase.DEFAULT);
		}
		game = new ClassLoader(APP) {
			protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
				var url = APP.getResource(name.replace('.', '/') + ".class");
				// Classes from jars come from the parent loader. Those from class directories pass
				// through the Mixin transformer and are defined here.
				if (!String.valueOf(url).startsWith("file:")) return super.loadClass(name, resolve);
				try {
					byte[] b = transformer.transformClassBytes(name, name, url.openStream().readAllBytes());
					return defineClass(name, b, 0, b.length);
				} catch (IOException e) {
					throw new ClassNotFoundException(name, e);
				}
			}
		};
		game.loadClass(Launcher.class.getName()).getMethod("play").invoke(null);
	}

	static List<String> toml(String key) throws IOException {
		String text = new String(APP.getResourceAsStream(TOML).readAllBytes());
		return java.util.regex.Pattern.compile(key + "=\"(.*)\"").matcher(text).results().map(r -> r.group(1)).toList();
	}

	static ClassNode node(InputStream in, int flags) throws IOException {
		ClassNode node = new ClassNode();
		new ClassReader(in).accept(node, flags);
		return node;
	}

	public static void play() throws Exception {
		ModContainer container = new ModContainer(toml("modId").get(0));
		List<String> subscribers = new ArrayList<>();
		for (Path f : (Iterable<Path>) java.nio.file.Files.walk(Path.of(APP.getResource(TOML).toURI()).getParent().getParent())::iterator) {
			if (!f.toString().endsWith(".class")) continue;
			ClassNode c = node(java.nio.file.Files.newInputStream(f), ClassReader.SKIP_CODE);
			String name = c.name.replace('/', '.');
			if (Annotations.getInvisible(c, Mod.class) != null) Class.forName(name).getConstructor(IEventBus.class, ModContainer.class).newInstance(BusBuilder.builder().build(), container);
			if (Annotations.getInvisible(c, EventBusSubscriber.class) != null) subscribers.add(name);
		}
		for (String name : subscribers) NeoForge.EVENT_BUS.register(Class.forName(name));
		Minecraft mc = Minecraft.getInstance();
		String[] aim = {};
		int slot = 0;
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null; ) {
			String[] a = line.trim().split(" +");
			try {
				switch (a[0]) {
					case "block" -> mc.level.blockEntities.put(pos(a, 1), a[4].equals("chain_conveyor") ? new ChainConveyorBlockEntity(pos(a, 1))
						: a[4].equals("table_cloth") ? new com.simibubi.create.content.logistics.tableCloth.TableClothBlockEntity() : null);
					case "connect" -> {
						Set<BlockPos> connections = ((ChainConveyorBlockEntity) mc.level.getBlockEntity(pos(a, 1))).connections;
						if (!connections.remove(pos(a, 4))) connections.add(pos(a, 4));
					}
					case "hold" -> mc.player.mainHandItem = new ItemStack(new Item(a[1]));
					case "sneak" -> mc.player.shiftKeyDown = a[1].equals("on");
					case "aim" -> select(aim = a);
					case "key" -> NeoForge.EVENT_BUS.post(new InputEvent.Key(Integer.parseInt(a[1]), Integer.parseInt(a[2])));
					case "scroll" -> {
						double delta = Double.parseDouble(a[1]);
						// The slot moves only when no listener cancels the scroll: from slot 0, a
						// delta of 1 gives floorMod(-1, 9) = 8.
						if (!NeoForge.EVENT_BUS.post(new InputEvent.MouseScrollingEvent(delta)).isCanceled()) slot = Math.floorMod(slot - (int) Math.signum(delta), 9);
						System.out.println("slot " + slot);
					}
					case "use" -> {
						select(aim);
						System.out.println((onUse() ? "handled" : "not handled") + riding() + (activePackageTarget == null ? "" : " port target " + activePackageTarget));
					}
					case "tick" -> {
						for (int n = Integer.parseInt(a[1]); n > 0; n--) {
							select(aim);
							AnimationTickHolder.ticks++;
							ChainConveyorRidingHandler.clientTick();
							Vec3 p = mc.player.position = mc.player.position.add(mc.player.deltaMovement);
							System.out.printf("tick %d at %.2f %.2f %.2f%s%n", AnimationTickHolder.ticks, p.x(), p.y(), p.z(), riding());
						}
					}
					default -> throw new IllegalArgumentException();
				}
			} catch (RuntimeException e) {
				System.out.println("unknown input: " + line);
			}
		}
	}

	static BlockPos pos(String[] a, int i) {
		return new BlockPos(Integer.parseInt(a[i]), Integer.parseInt(a[i + 1]), Integer.parseInt(a[i + 2]));
	}

	static String riding() {
		BlockPos lift = ChainConveyorRidingHandler.ridingChainConveyor;
		return lift == null ? "" : " riding " + lift;
	}

	// Stands in for Create's chain ray cast: selects the aimed chain while the handler is active.
	static void select(String[] a) {
		Minecraft mc = Minecraft.getInstance();
		BlockPos lift = a.length > 3 ? pos(a, 1) : null, connection = a.length > 7 ? pos(a, 4) : null;
		// Only a trailing chain position makes the length 2 mod 3: aim followed by seven numbers
		// has eight parts.
		float at = a.length % 3 == 2 ? Float.parseFloat(a[a.length - 1]) : 0;
		Vec3 point = connection == null ? null : Vec3.atBottomCenterOf(lift).add(new Vec3(connection.x(), connection.y(), connection.z()).normalize().scale(at));
		mc.hitResult = point == null && lift != null ? new BlockHitResult(HitResult.Type.BLOCK, lift)
			: new BlockHitResult(HitResult.Type.MISS, BlockPos.containing(point == null ? mc.player.position : point));
		selectedLift = mc.level.getBlockEntity(lift) instanceof ChainConveyorBlockEntity && isActive() ? lift : null;
		selectedConnection = connection;
		selectedChainPosition = at;
		selectedBakedPosition = point;
	}

	public String getName() { return "Launcher"; }
	public boolean isValid() { return true; }
	public IClassProvider getClassProvider() { return null; }
	public IClassBytecodeProvider getBytecodeProvider() { return this; }
	public ITransformerProvider getTransformerProvider() { return null; }
	public IClassTracker getClassTracker() { return null; }
	public IMixinAuditTrail getAuditTrail() { return null; }
	public Collection<String> getPlatformAgents() { return List.of(); }
	public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(""); }
	public InputStream getResourceAsStream(String n) { return APP.getResourceAsStream(n); }
	public void wire(Phase phase, IConsumer<Phase> phaseConsumer) { phases = phaseConsumer; }
	public void offer(IMixinInternal internal) {
		if (internal instanceof IMixinTransformerFactory factory) transformer = factory.createTransformer();
	}
	public ClassNode getClassNode(String n) throws IOException { return getClassNode(n, true, 0); }
	public ClassNode getClassNode(String n, boolean transform) throws IOException { return getClassNode(n, transform, 0); }
	public ClassNode getClassNode(String n, boolean transform, int flags) throws IOException { return node(getResourceAsStream(n.replace('.', '/') + ".class"), flags); }

	// Mixin keeps each key it resolves, so a key is its own identity.
	public IPropertyKey resolveKey(String name) { return new IPropertyKey() {}; }
	public <T> T getProperty(IPropertyKey key) { return (T) properties.get(key); }
	public void setProperty(IPropertyKey key, Object value) { properties.put(key, value); }
	public <T> T getProperty(IPropertyKey key, T otherwise) { return (T) properties.getOrDefault(key, otherwise); }
	public String getPropertyString(IPropertyKey key, String otherwise) { return Objects.toString(properties.get(key), otherwise); }
}
