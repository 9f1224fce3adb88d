/*
 * Tests drive CliStarter.start against the CLITest handler and small invalid handler classes,
 * checking the fields it sets, what it prints and the messages of the exceptions it throws.
 * Printed output is captured by swapping System.out inside output. Help requests surface as
 * HelpCliException, bad user arguments as UserCliException and malformed handler classes as
 * InvalidCliException.
 */
package com.torvemex.cli;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.torvemex.cli.debug.CLITest;
import com.torvemex.cli.debug.Test;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.function.Executable;

class CliStarterTest
{
	static class NoCli
	{
	}
	
	@Cli
	static class IntFlag
	{
		@Flag(trueNames="-f")
		int f;
	}
	
	@Cli
	static class IntOption
	{
		@Option(names="-o")
		int o;
	}
	
	@Cli
	static class StringDefault
	{
		@Default
		String rest;
	}
	
	private static String output(Executable run) throws Throwable
	{
		PrintStream out = System.out;
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		// The buffer collects everything printed while run executes.
		System.setOut(new PrintStream(bytes, true));
		try
		{
			run.execute();
		}
		finally
		{
			// Restoring in finally keeps a failing run from leaving later tests writing into this
			// buffer.
			System.setOut(out);
		}
		// Line separators become \n so the expected strings hold on any platform.
		return bytes.toString().replace(System.lineSeparator(), "\n");
	}
	
	@org.junit.jupiter.api.Test
	void parseSetsFieldsAndRunsMainMethod() throws Throwable
	{
		CLITest cli = new CLITest();
		// With --minus, x set to "3" by --first and y left at its default "1", the loose arguments
		// a and b are printed and then 3 - 1 = 2.0.
		assertEquals("a\nb\n2.0\n", output(() -> CliStarter.start(cli, new String[] {"--minus", "a", "--first", "3", "b"})));
		assertEquals("3", cli.x);
		assertEquals("1", cli.y);
		assertFalse(cli.isAdd);
		
		CLITest added = new CLITest();
		output(() -> CliStarter.start(added, new String[] {"-m", "--add", "-y", "2"}));
		assertTrue(added.isAdd);
		// x was never given, so it keeps its default "0".
		assertEquals("0", added.x);
		assertEquals("2", added.y);
		assertEquals(0, added.nonFlags.length);
	}
	
	@org.junit.jupiter.api.Test
	void helpListsAllOrShowsOne()
	{
		// -h alone lists every entry; -h followed by a name shows only that entry.
		String all = assertThrows(HelpCliException.class, () -> CliStarter.start(new CLITest(), new String[] {"-h"})).getMessage();
		assertEquals("Help: \n[FLAG] Add / Minus: The operation\n[OPTION] X: X variable\n[OPTION] Y: Y variable\n", all);
		
		String option = assertThrows(HelpCliException.class, () -> CliStarter.start(new CLITest(), new String[] {"-h", "--second"})).getMessage();
		assertEquals("[OPTION] Y: The second number\nAliases: -y, --second\nDefault Value: 1", option);
		
		String flag = assertThrows(HelpCliException.class, () -> CliStarter.start(new CLITest(), new String[] {"-h", "-m"})).getMessage();
		assertEquals("[FLAG] Add / Minus: Sets if the calculation is addition or subtraction\nTrue Aliases: -a, --add\nFalse Aliases: -m, --minus\nDefault Value: true", flag);
	}
	
	@org.junit.jupiter.api.Test
	void userMistakesAreRefused()
	{
		String unknown = "Unknown flag or option -z. Use -h to see all options or use -h <option> to see help for a specific option.";
		// An unknown name is refused both as an argument and as a help target.
		assertEquals(unknown, assertThrows(UserCliException.class, () -> CliStarter.start(new CLITest(), new String[] {"-z"})).getMessage());
		assertEquals(unknown, assertThrows(UserCliException.class, () -> CliStarter.start(new CLITest(), new String[] {"-h", "-z"})).getMessage());
		// -x is the last argument, so its value is missing.
		assertEquals("Expected An option value, but arguments ended", assertThrows(UserCliException.class, () -> CliStarter.start(new CLITest(), new String[] {"-x"})).getMessage());
	}
	
	@org.junit.jupiter.api.Test
	void handlerMistakesAreRefused()
	{
		assertThrows(NullPointerException.class, () -> CliStarter.start(null, new String[0]));
		assertEquals("Class " + NoCli.class.getName() + " does not have annotation @Cli", assertThrows(InvalidCliException.class, () -> CliStarter.start(new NoCli(), new String[0])).getMessage());
		assertEquals("Flag Field f is not of type boolean", assertThrows(InvalidCliException.class, () -> CliStarter.start(new IntFlag(), new String[0])).getMessage());
		assertEquals("Option Field o is not of type java.lang.String", assertThrows(InvalidCliException.class, () -> CliStarter.start(new IntOption(), new String[0])).getMessage());
		assertEquals("Default Values Field rest is not an array of java.lang.String", assertThrows(InvalidCliException.class, () -> CliStarter.start(new StringDefault(), new String[0])).getMessage());
	}
	
	@org.junit.jupiter.api.Test
	void programPrintsArgumentsThenResult() throws Throwable
	{
		// Positional arguments print first, then 3 + 4.5 = 7.5.
		assertEquals("one\ntwo\n7.5\n", output(() -> Test.main(new String[] {"-x", "3", "-y", "4.5", "one", "two"})));
	}
}
