/*
 * Stores the latest mouse-wheel delta and arrow-key direction in public static fields that other
 * code can read as scroll input.
 */
package com.VelroRio.create_cyber_goggles.Event;

import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.InputEvent;
import org.lwjgl.glfw.GLFW;

@EventBusSubscriber
public class KeyInputEvent {


    /**
     * Overwritten by each scroll event, not accumulated.
     */
    public static double scrollDeltaY = 0;
    public static  short scrollKeyboard = 0;

    @SubscribeEvent
    public static void onMouseScroll(InputEvent.MouseScrollingEvent event) {
        scrollDeltaY = event.getScrollDeltaY();
    }

    @SubscribeEvent
    public static void onKeyInput(InputEvent.Key event) {
        int keyCode = event.getKey();
        int action = event.getAction();

        // Repeat and release actions leave scrollKeyboard unchanged.
        if (action == GLFW.GLFW_PRESS) {


            // Right or Down gives 1, Left or Up gives -1, and other keys keep the old value.
            switch (keyCode) {
                case GLFW.GLFW_KEY_RIGHT:
                case GLFW.GLFW_KEY_DOWN:
                    scrollKeyboard = 1;
                    break;
                case GLFW.GLFW_KEY_LEFT:
                case GLFW.GLFW_KEY_UP:
                    scrollKeyboard = -1;
                    break;
            }
        }
    }
}
