import java.io.InputStream;

import javax.microedition.media.Manager;
import javax.microedition.media.Player;

/**
 * Menu music: plays the MIDI resource named by the constructor's argument, looping until stopped.
 */
class Effects {
	private String name;
	Player menu;

	Effects(String name) {
		this.name = name;
	}

	public void startMenuSound() {
		try {
			// One player is made on the first start; a later start resumes it after stopMenu.
			if (menu == null) {
				InputStream is = getClass().getResourceAsStream("/" + name + ".mid");
				menu = Manager.createPlayer(is, "audio/midi");
				menu.setLoopCount(-1);
			}
			menu.start();
		} catch (Exception e) {
			System.out.println(" Error in Effects.startMenuSound() :  " + e);
		}
	}

	public void stopMenu() {
		try {
			if (menu != null) {
				menu.stop();
			}
		} catch (Exception e) {
			System.out.println(" Error in Effects.stopMenu() :  " + e);
		}
	}
}
