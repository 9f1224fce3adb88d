package com.torvemex.cli;

/**
 * 
 * Exception thrown to let the user know they are using a {@link Cli} annotation wrongly
 * 
 *
 */
public class InvalidCliException extends Exception
{
	private static final long serialVersionUID = 9075135290442947398L;

	/**
	 * Constructs a new InvalidCliException with the specified detail message.
	 * @param message message of this exception
	 */
	public InvalidCliException(String message)
	{
		// Thrown while scanning fields, so earlier fields may already hold their defaults.
		super(message);
	}
	
}
