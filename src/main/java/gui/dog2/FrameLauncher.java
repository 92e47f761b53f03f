/*
 * Run on the AWT event queue by DOGFrame.main: creates the main window and shows it.
 */
package gui.dog2;

import gui.GuiUtil;

class FrameLauncher implements Runnable {

    @Override
    public void run() {
        GuiUtil.show(new DOGFrame());
    }
}
