package com.meldarix.crown.beans;

import android.view.LayoutInflater;
import android.view.View;

/**
 * Implemented by entries that each supply their own row view and a view type number.
 */
public interface Item {


    /**
     * Get the view for this item
     * @param inflater passed in layout inflater 

     * @return the completed view
     */
    abstract View getView(LayoutInflater inflater, View convertView);

    /**
     * Get the view type of this item
     * @return the view type
     */
    abstract int getViewType();

}
