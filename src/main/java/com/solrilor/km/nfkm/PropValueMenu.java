package com.solrilor.km.nfkm;

/**
 * The list of menu options that can be attached to a given property of a Key Configuration.
 */
public class PropValueMenu
    extends PropValue
{
    /**
     * The constructor fails unless the default name is one of the options. An empty options array
     * always throws.
     */
    PropValueMenu( String name,
                   MenuOption[] options )
        throws nfkmCommunicationException
    {
        int n = SecurityWorld.getDebug().debugFunc( this, "PropValueMenu", name, options );
        this.options = options;
        int i = 0;
        // The default is matched by exact name, and the first matching option wins. Both def and
        // value start at its index.
        for( ; i < this.options.length; i++ ) {
            if( this.options[i].getName().equals( name ) ) {
                def = i;
                value = i;
                break;
            }
        }
        if( i == this.options.length ) {
            throw new nfkmCommunicationException( "The menu default value "
                + name + " is not in the list of options" );
        }
        SecurityWorld.getDebug().debugFuncEnd( n, this );
    }

     
    /**
     * Overridden method to verify that the current menu value is valid
     * prior to performing a creation operation.
     */
    @Override
	String check()
    {
        // value is public and can hold any int. Any index outside options is reported as an error
        // message, and null means the value is acceptable.
        if( value < 0 || value >= options.length ) {
            return "The value for this menu property is out of range.";
        }
        return null;
    }


    /**
     * Set the value of the object to the default value
     */
    @Override
	void reset()
    {
        value = def;
    }


    /**
     * Disable the options in the list of values.
     */
	void disable()
    {
        // Every option is marked invalid, and nothing in this class sets valid back to true.
        for( int i = 0; i < options.length; i++ ) {
            options[i].valid = false;
        }
    }


    /**
     * Get a list of all of the different options that can be set for this
     * menu.
     */
    public MenuOption[] getOptions()
    {
        return options;
    }


    /**
     * Get the default value of this menu.
     */
    public int defaultValue()
    {
        return def;
    }


    /**
     * Get the display string representation of the current value of this menu.
     */
    @Override
	public String toString()
    {
        // An out-of-range value gives an empty string instead of throwing on the array index.
        if( options == null || value < 0 || value >= options.length ) {
            return "";
        }
        return options[value].toString();
    }

    /**
     * The list of legal values that can be selected.
     */
    private MenuOption[] options;

    /**
     * The index of the default value in 'options'.
     */
    private int def;

    /**
     * The index of this menu's value in 'options'.
     */
    public int value = 0;
}
