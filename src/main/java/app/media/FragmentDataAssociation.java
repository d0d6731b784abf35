/*
 * Pairs a tagged screen name with its FragmentData, and shows both in toString.
 */
package app.media;

public final class FragmentDataAssociation {

    public String tagScreenName;
    public FragmentData fragmentData;

    public final String toString() {
        return "UXCamFragmentDataAssociate{tagScreenName='" + this.tagScreenName + "', uxCamFragmentData=" + this.fragmentData + "}";
    }

}
