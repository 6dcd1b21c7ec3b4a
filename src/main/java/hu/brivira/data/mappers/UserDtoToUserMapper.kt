/*
 * Converts a network user to the domain User, building it from id rather than userId and passing
 * true for any vip other than "normal".
 */
package hu.brivira.data.mappers

import hu.brivira.data.network.entities.UserDto
import hu.brivira.domain.entities.User

class UserDtoToUserMapper : Mapper<UserDto, User> {
    override fun map(from: UserDto): User {
        return User(
            from.id,
            from.userName,
            from.photo,
            from.vip != "normal"
        )
    }
}
