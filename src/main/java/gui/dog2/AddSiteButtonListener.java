/*
 * Passes the console's "Site" button to the same handler as AddSiteListener.
 */
package gui.dog2;

class AddSiteButtonListener extends AddSiteListener {

    AddSiteButtonListener(DOGFrame frame) {
        super(frame);
    }
}
