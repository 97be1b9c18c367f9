// Stand-in for Minecraft's ResourceLocationException: what an id that does not parse throws (not an IllegalArgumentException).
package net.minecraft;

public class ResourceLocationException extends RuntimeException {
    public ResourceLocationException(String message) { super(message); }
}
