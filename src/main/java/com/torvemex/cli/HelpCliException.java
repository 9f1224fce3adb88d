package com.torvemex.cli;

/**
 * Carries help text, not an error. Test prints it and exits with 0.
 */
public class HelpCliException extends Exception
{
	private static final long serialVersionUID = -487530015911571446L;

	/**
	 * Constructs a new HelpCliException with the specified detail message.
	 * @param message message of this exception
	 */
	public HelpCliException(String message)
	{
		super(message);
	}
	
}
