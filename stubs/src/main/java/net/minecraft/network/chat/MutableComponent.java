// Stand-in for Minecraft's MutableComponent: chat text with its formatting.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;

public class MutableComponent implements Component {
    private final ComponentContents contents;
    private final List<ChatFormatting> style = new ArrayList<>();

    public MutableComponent(ComponentContents contents) { this.contents = contents; }

    @Override
    public ComponentContents m_214077_() { return contents; }

    @Override
    public MutableComponent m_6881_() {
        MutableComponent copy = new MutableComponent(contents);
        copy.style.addAll(style);
        return copy;
    }

    /**
     * Only appends the format; Minecraft merges it into one Style, where a new colour replaces an
     * earlier one.
     */
    public MutableComponent m_130940_(ChatFormatting format) {
        style.add(format);
        return this;
    }

    public List<ChatFormatting> getStyle() { return style; }
}
