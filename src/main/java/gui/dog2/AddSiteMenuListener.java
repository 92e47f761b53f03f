/*
 * Passes Edit > "Add Site" to the same handler as AddSiteListener.
 */
package gui.dog2;

class AddSiteMenuListener extends AddSiteListener {

    AddSiteMenuListener(DOGFrame frame) {
        super(frame);
    }
}
