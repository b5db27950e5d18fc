// Stand-in for the host (Minecraft 1.5 / Forge / FML), written from the mod's calls; not the real class.
package net.minecraft.client;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.RenderEngine;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.entity.player.EntityPlayer;

/** The one client instance; nothing is drawn. The launcher fills the player. */
public class Minecraft
{
    private static Minecraft instance;

    /** The client player (the launcher sets it; null when there is none). */
    public EntityPlayer field_71439_g;
    public GameSettings field_71474_y = new GameSettings();
    public RenderEngine field_71446_o = new RenderEngine();
    /** Host-internal: the font renderer handed to screens. */
    public FontRenderer fontRenderer = new FontRenderer();
    /** Host-internal: the open screen (null when none) and the size screens are given. */
    public GuiScreen currentScreen;
    public int screenWidth = 427, screenHeight = 240;

    public static Minecraft func_71410_x() { if (instance == null) instance = new Minecraft(); return instance; }

    /** Host-internal: closes the open screen (its onGuiClosed runs) and opens the given one (null = none). */
    public void displayGuiScreen(GuiScreen screen) { GuiScreen old = currentScreen; currentScreen = screen; if (old != null) old.func_73874_b(); if (screen != null) screen.setWorldAndResolution(this, screenWidth, screenHeight); }
}
