package rs.lib;

public class b {
	public static void o(String message) {
		System.out.println(message);
	}
}
