package g9;

public enum r {
    STABLE,
    UNSTABLE;
}
