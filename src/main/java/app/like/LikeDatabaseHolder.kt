/*
 * Holds one lazily built Room database file. init must run before the first getDatabase call, or
 * reading the lateinit application throws. The same migration array is registered with the builder
 * and also replayed by the onCreate callback on a freshly created file.
 */
package app.like

import android.app.Application
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.evmedor.camera_motion.data.db.LikeDataBase

object LikeDatabaseHolder {
    private lateinit var application: Application
    private val MIGRATIONS = arrayOf(Migration1To2)
    private const val DATABASE_NAME = "like.db"

    fun init(application: Application) {
        this.application = application
    }

    //创建数据库时依次执行全部迁移
    private object DbCallback : RoomDatabase.Callback() {
        override fun onCreate(db: SupportSQLiteDatabase) {
        // Each migration runs here against the new file, so a fresh install goes through the same
        // steps as an upgraded one.
        MIGRATIONS.map { migration -> migration.migrate(db) }
        }
    }

    private object DatabaseFactory : () -> LikeDataBase {
        override fun invoke(): LikeDataBase {
            // TRUNCATE journal mode is used instead of Room's automatic choice, which may pick
            // WAL.
            return Room.databaseBuilder(
                application.applicationContext,
                LikeDataBase::class.java, DATABASE_NAME
            ).setJournalMode(RoomDatabase.JournalMode.TRUNCATE)
                .addMigrations(*MIGRATIONS)
                .build()
        }
    }

    /**
     * The default lazy mode is synchronized, so concurrent first calls build a single instance.
     */
    private val databaseLazy = lazy(DatabaseFactory)

    fun getDatabase() = databaseLazy.value


    object Migration1To2 : Migration(1, 2) {
        //1到2版本无表结构变更
        override fun migrate(database: SupportSQLiteDatabase) {
        }
    }
}
