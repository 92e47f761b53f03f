/*
 * Small helpers shared by the windows: the window icon and the way a window is shown.
 */
package gui;

import java.awt.Image;
import java.awt.Window;
import java.awt.image.BufferedImage;

public class GuiUtil {

    /**
     * A blank 16x16 placeholder icon made in code.
     */
    public static Image iconImage = new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB);

    /**
     * Centres the window on its owner, or on the screen when it has none, and makes it visible.
     * A modal dialog blocks here until it is closed.
     */
    public static void show(Window window) {
        window.setLocationRelativeTo(window.getOwner());
        window.setVisible(true);
    }
}
