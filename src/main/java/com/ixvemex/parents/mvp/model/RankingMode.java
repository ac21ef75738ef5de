/*
 * Holds one ranking row as strings. ranking and stepCount must be parsed before a numeric
 * comparison, since as text "10" sorts before "9".
 */
package com.ixvemex.parents.mvp.model;

/**
 * One row of a step count ranking.
 */
public class RankingMode {
    private String image;
    private String name;
    private String ranking;
    private String stepCount;

    public String getImage() { return image; }
    public String getName() { return name; }
    public String getRanking() { return ranking; }
    public String getStepCount() { return stepCount; }
}
