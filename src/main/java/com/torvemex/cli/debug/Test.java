/*
 * Runs CLITest with the process arguments, turning help requests into normal output and usage
 * errors into a failed exit.
 */
package com.torvemex.cli.debug;

import com.torvemex.cli.CliStarter;
import com.torvemex.cli.HelpCliException;
import com.torvemex.cli.InvalidCliException;
import com.torvemex.cli.UserCliException;

import java.lang.reflect.InvocationTargetException;

public class Test
{
	public static void main (String[] args) throws IllegalArgumentException, IllegalAccessException, InvocationTargetException, InvalidCliException, UserCliException
	{
		try
		{
			CliStarter.start(new CLITest(), args);
		}
		catch (UserCliException e)
		{
			// Usage errors go to stderr and end the process with a nonzero status.
			System.err.println(e.getMessage());
			System.exit(-1);
		}
		catch (HelpCliException e)
		{
			// Help text is the intended result of the help argument, so the process exits with
			// status 0.
			System.out.println(e.getMessage());
			System.exit(0);
		}
	}
}
