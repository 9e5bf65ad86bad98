package rs.lib.j;

import java.io.File;
import java.nio.file.Files;

import org.json.JSONObject;

import rs.lib.l.e.Task;

public class a_2 extends Task {
	private final File myFile;
	private JSONObject myJsonObject;

	public a_2(File file) {
		myFile = file;
	}

	public void a(boolean silent) {
	}

	@Override
	protected void doRun() {
		try {
			myJsonObject = new JSONObject(new String(Files.readAllBytes(myFile.toPath())));
		} catch (Exception e) {
			// a missing or unreadable file leaves no JSON
		}
	}

	public JSONObject b() {
		return myJsonObject;
	}
}
