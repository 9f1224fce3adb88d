package com.torvemex.cli;

/**
 * 
 * Exception thrown to let the end user know how to use a CLI
 * 
 *
 */
public class UserCliException extends Exception
{
	private static final long serialVersionUID = 5905478477694006430L;

	/**
	 * Constructs a new UserCliException with the specified detail message.
	 * @param message message of this exception
	 */
	public UserCliException(String message)
	{
		// The message goes to the end user unchanged. Test prints it to stderr.
		super(message);
	}
	
}
