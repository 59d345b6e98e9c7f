/*
 * Parcelable pair of a package name and a UUID string, returned by the getGroupUUID binder call.
 * The Parcel constructor and writeToParcel must keep the same field order, package name first and
 * then UUID, so they have to change together.
 */
package evrirex.groupuuid;

import android.os.Parcel;
import android.os.Parcelable;

public class GroupUUID implements Parcelable {

    private String packageName="";
    private String uuid="";

    protected GroupUUID(Parcel in) {
        packageName = in.readString();
        uuid = in.readString();
    }
    public GroupUUID(String packageName, String uuid) {
        this.packageName = packageName;
        this.uuid = uuid;
    }

    /**
     * The Parcelable system and RemoteUUIDServiceProxy use this static field to rebuild an
     * instance from a reply parcel.
     */
    public static final Creator<GroupUUID> CREATOR = new Creator<GroupUUID>() {
        @Override
        public GroupUUID createFromParcel(Parcel in) {
            return new GroupUUID(in);
        }

        @Override
        public GroupUUID[] newArray(int size) {
            return new GroupUUID[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(packageName);
        dest.writeString(uuid);
    }


    @Override
    public String toString() {
        return "GroupUUID{" +
                "PackageName='" + packageName + '\'' +
                ", UUID=" + uuid +
                '}';
    }

    public String getPackegeName() {
        return packageName;
    }
    public String getUUID() {
        return uuid;
    }


}
