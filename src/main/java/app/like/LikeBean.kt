/*
 * Room row of the `like` table that Gson can also serialize. Its identity is type_name, which is
 * the primary key and the only field used by equals and hashCode. type_name stays at its default
 * until buildTypeName combines type and name, so callers set those two first.
 */
package app.like

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Entity(tableName = "like")
data class LikeBean(
    var id: Int = 0,
    @SerializedName("type")
    @ColumnInfo(defaultValue = "type")
    private var type: Int = 1,
    var name: String = "",
    @PrimaryKey
    var type_name: String = "",
    var update_time: String = "",
    var liked:Boolean = true,
    val size: Long = 0,
    val canplayback: Boolean = false,
    val br:Int = 0,
    val duration:Long = 0,
    val fps:Int = 0,
    val height:Int = 0,
    val stat:Int = 0,
    val width:Int = 0
):Serializable {
    /**
     * Only type_name is compared, so two beans with different ids or sizes but the same type and
     * name are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as LikeBean

        if (type_name != other.type_name) return false

        return true
    }
    fun buildTypeName(){
        // For example, type 2 and name "a.mp4" give "2 a.mp4".
        type_name = "$type $name"
    }
    fun getType() = type
    fun setType(type:Int) {
       this@LikeBean.type = type
    }
    override fun hashCode(): Int {
        return type_name.hashCode()
    }
    override fun toString(): String {
        return "ProductBean(id=$id,type=$type, name='$name', update_time='$update_time," +
                " type_name='$type_name, update_time='$update_time)"
    }
}
