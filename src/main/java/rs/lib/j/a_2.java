package rs.lib.j;

import java.io.File;
import java.nio.file.Files;

import org.json.JSONObject;

import rs.lib.b;
import rs.lib.l.e.Task;

public class a_2 extends Task {
	private final File myFile;
	private boolean myIsSilent;
	private JSONObject myJsonObject;

	public a_2(File file) {
		myFile = file;
	}

	public void a(boolean silent) {
		myIsSilent = silent;
	}

	@Override
	protected void doRun() {
		try {
			myJsonObject = new JSONObject(new String(Files.readAllBytes(myFile.toPath())));
		} catch (Exception e) {
			if (!myIsSilent) {
				b.o(myFile + ": " + e);
			}
		}
	}

	public JSONObject b() {
		return myJsonObject;
	}
}
