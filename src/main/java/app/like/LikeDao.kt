/*
 * Room DAO for the like table. Reads filter rows by the type column, and writes take whole beans.
 * The table name is backquoted because LIKE is an SQL keyword.
 */
package app.like

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
interface LikeDao {

    @Query("select * from `like` where type=2 ")
    fun findTypeTwo(): MutableList<LikeBean>

    @Query("select * from `like` where type=1 ")
    fun findTypeOne(): MutableList<LikeBean>

    /** The likes of both kinds the app stores: camera videos (1) and downloaded ones (2). */
    @Query("select * from `like` where type=1 or type=2")
    fun getAll(): MutableList<LikeBean>



    /**
     * Gives the same rows as findByNameAndType(videoName, 1).
     */
    @Query("select * from `like` where type=1 and name=:videoName")
    fun findVideoByName(videoName:String): MutableList<LikeBean?>

    @Query("select * from `like` where type=:type and name=:videoName")
    fun findByNameAndType(videoName:String,type: Int): MutableList<LikeBean?>

    @Query("select * from `like` where type=:type")
    fun findByType(type: Int): MutableList<LikeBean?>

    @Insert
    fun insert(bean: LikeBean)

    /**
     * Room matches the row by its primary key, so only the bean's type_name must be correct.
     */
    @Delete
    fun delete(bean: LikeBean)

    @Update
    fun update(bean: LikeBean)

    /**
     * Each bean is deleted by its type_name, and beans with no matching row are skipped.
     */
    @Delete
    fun deleteAll(beans:List<LikeBean>)
}
