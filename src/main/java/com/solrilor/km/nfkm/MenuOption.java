/*
 * A fixed display name plus a package-visible valid flag that menu code clears, as
 * PropValueMenu.disable does for every option.
 */
package com.solrilor.km.nfkm;

/**
 * One option that a menu property can take.
 */
public class MenuOption
{
    public MenuOption( String name )
    {
        this.name = name;
    }


    public String getName()
    {
        return name;
    }


    /**
     * The text shown for this option.
     */
    @Override
    public String toString()
    {
        return name;
    }

    private String name;

    /**
     * Whether the option may be chosen.
     */
    boolean valid = true;
}
