package chocolate.mods.BD;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import chocolate.mods.BD.block.BlockCapsuleTileEntity;
import chocolate.mods.BD.block.BlockEditorTileEntity;
import chocolate.mods.BD.client.ClientProxy;
import chocolate.mods.BD.client.RenderBallProjectile;
import chocolate.mods.BD.client.RenderBlockCapsule;
import chocolate.mods.BD.client.RenderBlockEditor;
import chocolate.mods.BD.client.RenderBull;
import chocolate.mods.BD.client.RenderGolemBoss;
import chocolate.mods.BD.client.itemsRender.RenderItemSOE;
import chocolate.mods.BD.client.itemsRender.RenderItemSpearFire;
import chocolate.mods.BD.client.itemsRender.RenderItemTwoHandedSword;
import chocolate.mods.BD.mobs.EntityGolemBoss;
import chocolate.mods.BD.projectile.EntityBaseBall;

import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.Launcher;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.stream.Stream;

import net.minecraftforge.client.MinecraftForgeClient;

import org.junit.Test;

/** Loading on the client side (issue 8): the client proxy binds the renders (a JVM of its own). */
public class ClientBootstrapTest
{
	// J1: on the client, @SidedProxy gives ClientProxy, whose registerRenderInformation binds the
	// entity, tile entity and item renders.
	@Test
	public void clientLoadBindsTheRenders() throws Exception
	{
		Path from = Path.of("run");
		Path dir = Files.createTempDirectory("bd-client");
		try (Stream<Path> paths = Files.walk(from))
		{
			for (Path p : (Iterable<Path>) paths::iterator)
			{
				Path target = dir.resolve(from.relativize(p).toString());
				if (Files.isDirectory(p))
					Files.createDirectories(target);
				else
					Files.copy(p, target, StandardCopyOption.REPLACE_EXISTING);
			}
		}
		Launcher.loadMod(BetterDungeons.class, true, dir.toFile());

		assertTrue(BetterDungeons.proxy instanceof ClientProxy);
		assertEquals(3, RenderingRegistry.entityRenderers.size());
		assertTrue(RenderingRegistry.entityRenderers.get(EntityBull.class) instanceof RenderBull);
		assertTrue(RenderingRegistry.entityRenderers.get(EntityGolemBoss.class) instanceof RenderGolemBoss);
		assertTrue(RenderingRegistry.entityRenderers.get(EntityBaseBall.class) instanceof RenderBallProjectile);
		assertTrue(ClientRegistry.tileEntityRenderers.get(BlockCapsuleTileEntity.class) instanceof RenderBlockCapsule);
		assertTrue(ClientRegistry.tileEntityRenderers.get(BlockEditorTileEntity.class) instanceof RenderBlockEditor);
		assertTrue(MinecraftForgeClient.itemRenderers.get(BetterDungeons.soe.field_77779_bT) instanceof RenderItemSOE);
		assertTrue(MinecraftForgeClient.itemRenderers.get(BetterDungeons.staffFire.field_77779_bT) instanceof RenderItemSpearFire);
		assertTrue(MinecraftForgeClient.itemRenderers.get(BetterDungeons.monkingSword.field_77779_bT) instanceof RenderItemTwoHandedSword);
	}
}
