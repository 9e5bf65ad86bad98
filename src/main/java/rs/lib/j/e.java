package rs.lib.j;

public class e {
}
