/*
 * Holds one set of search filter choices: an age range, a first name, five lists of selected
 * string values and a favourites-only flag. Each field is exposed by a plain getter and setter,
 * and getters return the stored list objects themselves, so a caller that adds to a returned list
 * changes this object's filter state.
 */
package com.torvinix.model;

import java.io.Serializable;
import java.util.ArrayList;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Unknown JSON properties are skipped during Jackson deserialization instead of causing a failure.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class FilterOptions implements Serializable {

    /**
     * Both age bounds stay 0 until set.
     */
    int minAge;
    
    int maxAge;
    
    /**
     * Starts empty rather than null, as do the lists below, so a fresh instance can be read
     * without null checks.
     */
    String firstname = "";
    
    ArrayList<String> selMarritalStatusList = new ArrayList<>();
    
    ArrayList<String> selOccupationList = new ArrayList<>();
    
    ArrayList<String> selCityList= new ArrayList<>();
    
    ArrayList<String> selParaganuList= new ArrayList<>();
    
    ArrayList<String> selEduQuaList= new ArrayList<>();
    
    private boolean loadFavouriteOnly = false;


	/**
	 * Leaves every field at its declared default; Jackson needs a no-argument constructor to
	 * create instances.
	 */
	public FilterOptions() {
	}
	
	public String getFirstname() {
		return firstname;
	}

	public void setFirstname(String firstname) {
		this.firstname = firstname;
	}

	public int getMinAge() {
		return minAge;
	}

	public void setMinAge(int minAge) {
		this.minAge = minAge;
	}

	public int getMaxAge() {
		return maxAge;
	}

	public void setMaxAge(int maxAge) {
		this.maxAge = maxAge;
	}

	public ArrayList<String> getSelMarritalStatusList() {
		return selMarritalStatusList;
	}

	/**
	 * Stores the given reference as is, so passing null replaces the empty default list with null.
	 */
	public void setSelMarritalStatusList(ArrayList<String> selMarritalStatusList) {
		this.selMarritalStatusList = selMarritalStatusList;
	}

	public ArrayList<String> getSelOccupationList() {
		return selOccupationList;
	}

	public void setSelOccupationList(ArrayList<String> selOccupationList) {
		this.selOccupationList = selOccupationList;
	}

	public ArrayList<String> getSelCityList() {
		return selCityList;
	}

	public void setSelCityList(ArrayList<String> selCityList) {
		this.selCityList = selCityList;
	}

	public ArrayList<String> getSelParaganuList() {
		return selParaganuList;
	}

	public void setSelParaganuList(ArrayList<String> selParaganuList) {
		this.selParaganuList = selParaganuList;
	}

	public ArrayList<String> getSelEduQuaList() {
		return selEduQuaList;
	}

	public void setSelEduQuaList(ArrayList<String> selEduQuaList) {
		this.selEduQuaList = selEduQuaList;
	}

    /**
     * @return the loadFavouriteOnly
     */
    public boolean isLoadFavouriteOnly() {
	return loadFavouriteOnly;
    }
    /**
     * @param loadFavouriteOnly
     *            the loadFavouriteOnly to set
     */
    public void setLoadFavouriteOnly(boolean loadFavouriteOnly) {
	this.loadFavouriteOnly = loadFavouriteOnly;
    }
}
