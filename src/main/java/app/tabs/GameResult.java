/*
 * Holds one game row as final fields and formats it into the title, result and detail strings used
 * by the list adapters and the detail intent. The constructor takes all nineteen values read by
 * the list query but keeps only fourteen of them, dropping gid, loserscore, sbid, winnerscore and
 * city. getDetails builds on getTitle and getResult, so all three share the same title and score
 * wording.
 */
package app.tabs;

import app.util.TextHelper;

import java.text.DecimalFormat;

public class GameResult implements GameItem {
    public final String mvp;
    public final String network ;
    public final String gameNumber  ;
    public final String favorite ;
    public final String pointSpread ;
    public final String winner ;
    public final String loser ;
    public final String score;
    public final int year;
    public final int attendance;
    public final String date;
    public final String site;
    public final String rating ;
    public final String commercialCost;

    public GameResult(int gid, int loserscore, int year, int attendance,
                      int sbid, int winnerscore, String city, String mvp, String network, String gamenumber, String favorite, String spread, String score,
                      String winner, String loser, String rating, String site, String commercialCost, String date) {
        this.mvp = mvp;
        this.network = network;
        this.gameNumber = gamenumber;
        this.favorite = favorite;
        this.pointSpread = spread;
        this.winner = winner;
        this.loser = loser;
        this.score = score;
        this.year = year;
        this.attendance = attendance;
        this.date = date;
        this.site = site;
        this.rating = rating;
        this.commercialCost = commercialCost;
    }

    @Override
    public boolean isSection() {
        // Returns false, so adapters and onListItemClick treat every instance as a game row.
        return false;
    }

    public String getTitle() {
        // gameNumber "XL" and year 2006 give "Super Bowl XL (2006)".
        return TextHelper.newBuilder("Super Bowl ").append(this.gameNumber).append(" (").append(this.year).append(")").toString();
    }

    public String getResult() {
        // Winner "A", loser "B" and score "21-10" give "A d B 21-10".
        return new StringBuilder().append(this.winner).append(" d ").append(this.loser).append(" ").append(this.score).toString();
    }

    public String getDetails() {
        // The pattern groups thousands and prints no decimals. In a locale that uses commas,
        // attendance 73852 becomes "73,852" and a commercialCost of "2500000" becomes "2,500,000".
        DecimalFormat formatter = new DecimalFormat("#,###,###");
        // Throws NumberFormatException if commercialCost is not numeric, and NullPointerException
        // if it is null.
        Double myDouble = Double.parseDouble(this.commercialCost);
        return TextHelper.newBuilder("GAME: ").append(getTitle()).append("\nSCORE: ").append(getResult()).append("\nDATE: ").append(this.date)
                .append("\nSITE: ").append(this.site).append("\nMVP: ").append(this.mvp).append("\nPOINT SPREAD: ").append(this.favorite)
                .append(" by ").append(this.pointSpread).append("\nATTENDANCE: ").append(formatter.format(this.attendance))
                .append("\nTV: ").append(this.network).append("\nRATING: ").append(this.rating)
                .append("\nCOMMERCIAL COST: $").append(formatter.format(myDouble)).append("\n").toString();
    }
}
