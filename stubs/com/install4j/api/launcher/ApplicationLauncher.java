/*
 * Stand-in for the installer runtime's application launcher, which no registry here serves. It
 * runs the installer application with the given id as the command named by the system property
 * installer.app.<id> (for example -Dinstaller.app.265="path/to/updater"), with the arguments
 * appended. Without that setting it throws IOException.
 */
package com.install4j.api.launcher;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ApplicationLauncher {

    /**
     * Called back by the launched application; the callers pass null.
     */
    public interface Callback {
    }

    public static void launchApplication(String id, String[] args, boolean wait, Callback callback) throws IOException {
        String command = System.getProperty("installer.app." + id);
        if (command == null || command.trim().isEmpty()) {
            throw new IOException("No installer application set for id " + id + " (installer.app." + id + ")");
        }
        List<String> line = new ArrayList<>(Arrays.asList(command.trim().split("\\s+")));
        if (args != null) {
            line.addAll(Arrays.asList(args));
        }
        Process process = new ProcessBuilder(line).inheritIO().start();
        if (wait) {
            try {
                process.waitFor();
            } catch (InterruptedException ex) {
                Thread.currentThread().interrupt();
                throw new IOException("Interrupted while waiting for installer application " + id, ex);
            }
        }
    }
}
