/*
 * Runs the plugin against the stub server and checks what it prints. load swaps System.out for an
 * in-memory buffer and loads the built plugin once. Each test passes script lines through run to
 * Bukkit.console and looks for expected pieces of the captured text. Online players, scheduler
 * time and plugin state are static, so they carry over from one test to the next.
 */
package com.pelnonor.dg;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.Bukkit;
import org.junit.BeforeClass;
import org.junit.Test;

public class DisguiseTest {
	static ByteArrayOutputStream bytes = new ByteArrayOutputStream();
	@BeforeClass
	public static void load() throws Exception {
		// The same charset is used here and in run, so the § colour codes decode back unchanged
		// for the contains checks.
		System.setOut(new PrintStream(bytes, true, "UTF-8"));
		Bukkit.load("target/classes");
	}
	static String run(String... lines) throws Exception {
		bytes.reset();
		for (String line : lines) {
			Bukkit.console(line);
		}
		return bytes.toString("UTF-8");
	}
	@Test
	public void enable() throws Exception {
		String out = run("join E op", "E /DISGUISE", "E /ud");
		assertTrue(out.contains("set's") && out.contains("Reloaded!") && out.contains("<nickname>") && out.contains("not disguised"));
	}
	@Test
	public void disguise() throws Exception {
		// The test expects the names unchanged after 99 ticks and the disguise shown after the
		// 100th; "D /d a b" and "N /d X" cover two arguments and a player without d.use.
		String out = run("join D d.use", "D /disguise Zed", "tick 99", "list", "tick 1", "list", "D /d", "D /d a b", "join N", "N /d X");
		assertTrue(out.contains("D | D | D") && out.contains("D | §2Zed§r | §2Zed§r") && out.contains("<nickname>") && out.contains("argument 2") && out.contains("You do not"));
	}
	@Test
	public void undisguise() throws Exception {
		String out = run("join U d.use d.undisguise", "U /d Yan", "tick 100", "U /ud x", "U /undisguise", "tick 99", "list", "tick 1", "list", "U /ud", "join V", "V /ud");
		assertTrue(out.contains("not disguised") && out.contains("argument 1") && out.contains("U | §2Yan§r") && out.contains("U | §2U§r | §2U§r") && out.contains("You do not"));
	}
	@Test
	public void join() throws Exception {
		// Names disguised by earlier tests would otherwise still be stored and would change what
		// the op sees on join.
		DisguiseExecutor.disguisedNames.clear();
		String out = run("join O op", "join J d.use", "J /d Kim", "tick 100", "join P");
		assertTrue(out.contains("set's : §e1") && out.contains("Reloaded!") && !out.contains("[P]"));
	}
	@Test
	public void quit() throws Exception {
		assertTrue(run("join Q op", "Q /d Lee", "tick 100", "quit Q").contains("not disguised"));
	}
}
