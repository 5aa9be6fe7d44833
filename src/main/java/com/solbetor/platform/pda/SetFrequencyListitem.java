/*
 * Holds one frequency label string for the frequency list adapter.
 */
package com.solbetor.platform.pda;

public class SetFrequencyListitem 
{
	public String mfreq;

	public SetFrequencyListitem(String item)
	{
		this.mfreq = item;
	}

	public String getFreq()
	{
		return mfreq;
	}
}
